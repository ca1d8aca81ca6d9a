package com.lannoren.appmakerstorenative.base

/** The state a view model reports along with its result. */
enum class ViewModelStatus {
    SUCCESS, PROGRESS, FAIL, EMPTY_DATA
}
