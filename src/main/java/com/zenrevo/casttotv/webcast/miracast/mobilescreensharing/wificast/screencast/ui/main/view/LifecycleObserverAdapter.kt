/*
 * Turns a Kotlin function into a LiveData Observer that passes each value to it; equality and hash
 * code follow the wrapped function.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter<T>(private val function: (T) -> Unit) :
  Observer<T>, FunctionAdapter {
  override fun onChanged(value: T) = function.invoke(value)
  override fun getFunctionDelegate(): Function<*> = function
  /**
   * A second adapter around the same function counts as equal, so it is treated as the same
   * observer.
   */
  override fun equals(other: Any?) =
    other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  override fun hashCode() = getFunctionDelegate().hashCode()
}
