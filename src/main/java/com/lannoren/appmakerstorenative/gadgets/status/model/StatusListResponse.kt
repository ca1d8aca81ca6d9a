package com.lannoren.appmakerstorenative.gadgets.status.model

/** Every status a status gadget offers (status/all_statuses). */
class StatusListResponse(val statuses: List<Status>?)
