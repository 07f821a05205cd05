/*
 * Wraps a plain lambda in one of four ThreadUtils runnable subclasses, each built with a group
 * name, and queues it on the worker from ThreadUtils.getWorker(). The Gl variants also forward
 * onTaskRejected to an optional onReject callback, which does nothing by default.
 */
package ly.img.android.pesdk.kotlin_extension

import ly.img.android.pesdk.utils.ThreadUtils

fun replacedGlTask(group: String, onReject: () -> Unit = { }, task: () -> Unit) {
    ThreadUtils.getWorker().addTask(object : ThreadUtils.ReplaceGlThreadRunnable(group) {
        override fun run() {
            task()
        }

        override fun onTaskRejected() {
            onReject()
        }
    })
}

/**
 * Unlike the Gl variants, this one takes no rejection callback.
 */
fun replacedTask(group: String, task: () -> Unit) {
    ThreadUtils.getWorker().addTask(object : ThreadUtils.ReplaceThreadRunnable(group) {
        override fun run() {
            task()
        }
    })
}

fun sequencedGlTask(group: String, onReject: () -> Unit = { }, task: () -> Unit) {
    ThreadUtils.getWorker().addTask(object : ThreadUtils.SequencedGlThreadRunnable(group) {
        override fun run() {
            task()
        }

        override fun onTaskRejected() {
            onReject()
        }
    })
}

fun sequencedTask(group: String, task: () -> Unit) {
    ThreadUtils.getWorker().addTask(object : ThreadUtils.SequencedThreadRunnable(group) {
        override fun run() {
            task()
        }
    })
}
