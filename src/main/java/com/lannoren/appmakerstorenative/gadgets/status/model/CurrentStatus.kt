package com.lannoren.appmakerstorenative.gadgets.status.model

/** The signed-in user's status in a status gadget (status/current_status). */
class CurrentStatus(val status: Status?)
