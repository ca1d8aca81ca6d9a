package com.lannoren.appmakerstorenative.gadgets.status.model

class StatusListResponse
