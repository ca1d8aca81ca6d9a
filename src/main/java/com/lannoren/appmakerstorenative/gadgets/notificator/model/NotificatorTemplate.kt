package com.lannoren.appmakerstorenative.gadgets.notificator.model

class NotificatorTemplate
