package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api

class CreateSubsBody
