package com.lannoren.appmakerstorenative.managers

/**
 * Holder of the calendar reminders that the application keeps while it runs.
 * (The reminders themselves belong to the calendar gadget.)
 */
class ReminderManager
