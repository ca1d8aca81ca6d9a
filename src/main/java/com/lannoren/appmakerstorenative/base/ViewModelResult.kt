package com.lannoren.appmakerstorenative.base

/** What a view model posts to its LiveData: the status, and the result or the error. */
class ViewModelResult<T> private constructor(val status: ViewModelStatus, val result: T?, val throwable: Throwable?) {

    companion object {
        fun <T> success(result: T): ViewModelResult<T> = ViewModelResult(ViewModelStatus.SUCCESS, result, null)
        fun <T> error(throwable: Throwable): ViewModelResult<T> = ViewModelResult(ViewModelStatus.FAIL, null, throwable)
        fun <T> progress(): ViewModelResult<T> = ViewModelResult(ViewModelStatus.PROGRESS, null, null)
        fun <T> empty(): ViewModelResult<T> = ViewModelResult(ViewModelStatus.EMPTY_DATA, null, null)
    }
}
