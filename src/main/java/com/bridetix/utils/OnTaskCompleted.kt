package com.bridetix.utils

/**
 * Called when a task, such as a permission request or an image pick, has finished.
 */
interface OnTaskCompleted {
    fun onTaskCompleted(response: String)
}
