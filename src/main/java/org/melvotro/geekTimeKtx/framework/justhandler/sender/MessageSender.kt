/*
 * Delivers a tagged message to registered invokes by two routes. sendMessage first queues
 * asyncDispatch, which after post ms walks Register.invokeLifecycles and Register.invokeWrappers
 * and hands each matching invoke to the worker or UI executor according to its invokeThread. It
 * then calls dispatch, which walks the separate threadInvokeLifecycles and threadInvokeWrappers
 * maps. Both routes share those Register maps and iterate over a copy of each tag's set.
 */
package org.melvotro.geekTimeKtx.framework.justhandler.sender

import android.os.Looper
import android.os.Message
import java.util.HashSet
import org.melvotro.geekTimeKtx.framework.justhandler.excutor.ThreadExecutor
import org.melvotro.geekTimeKtx.framework.justhandler.excutor.UiExecutor
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeThreadType
import org.melvotro.geekTimeKtx.framework.justhandler.register.Register

/**
 * 消息发射器,MessgaeSender 用来管理消息发送 分发调度等操作
 */
class MessageSender {

	companion object {
		/**
		 * 同步消息发送
		 * 同步会同步操作Sender
		 */
		private fun dispatch(msgTag: String, data: Any?, post: Long) {
			// On the main thread the work is queued with a delay, so the UI thread never sleeps;
			// matching invokes then run on the UI executor whatever their invokeThread.
			if (Looper.myLooper() == Looper.getMainLooper()) {//如果是UI线程
				//开启工作线程,不影响主线程
				ThreadExecutor.handler.apply {
					sendMessageDelayed(Message.obtain(this, Runnable {
						ThreadExecutor.execute {
							var set = Register.threadInvokeLifecycles[msgTag]
							if (set == null) return@execute
							// Copying the set means lifecycles added or removed during delivery do
							// not disturb this iteration.
							var hashSet = HashSet(set).iterator()

							while (hashSet.hasNext()){
								var lifecycle = hashSet.next()
								var invokeWrapper = Register.threadInvokeWrappers[lifecycle]
								if (invokeWrapper == null) continue

								for (invoke in invokeWrapper.invokes) {
									// Once a wrapper is inactive, the break skips its remaining
									// invokes; other lifecycles are still visited.
									if (invokeWrapper.isActive) {
										//只在UI线程时分发
										if (msgTag == invoke.msgTag) {
											UiExecutor.execute {
												invoke.invoke(data)
											}
										}
									} else {break}
								}
							}
						}
					}), post)
				}
			} else {//如果不是主线程
				// Off the main thread, matching invokes run directly on the calling thread, so the
				// caller returns only after they finish.
				var set = Register.threadInvokeLifecycles[msgTag]
				if (set == null) return
				var hashSet = HashSet(set).iterator()
				var delayed = false

				while (hashSet.hasNext()){
					var lifecycle = hashSet.next()
					var invokeWrapper = Register.threadInvokeWrappers[lifecycle]
					if (invokeWrapper == null) continue
					for (invoke in invokeWrapper.invokes) {
						if (invokeWrapper.isActive) {
							if (msgTag == invoke.msgTag) {
								// The sleep happens once, before the first matching invoke. With three
								// matches and post = 200, the caller blocks for 200 ms.
								if (post > 0L && !delayed){
									Thread.sleep(post)
									delayed = true
								}
								invoke.invoke(data)
							}
						} else {break}
					}
				}
			}
		}

		/**
		 * 异步消息发送
		 */
		private fun asyncDispatch(msgTag: String, data: Any?, post: Long) {
			ThreadExecutor.handler.apply {
				sendMessageDelayed(Message.obtain(this, Runnable {
					ThreadExecutor.execute {
						var set = Register.invokeLifecycles[msgTag]
						//没有订阅该消息
						if (set == null) return@execute

						var hashSet = HashSet(set).iterator()

						while (hashSet.hasNext()){
							var lifecycle = hashSet.next()
							var invokeWrapper = Register.invokeWrappers[lifecycle]
							if (invokeWrapper == null) continue

							for (invoke in invokeWrapper.invokes) {
								if (invokeWrapper.isActive) {
									if (msgTag == invoke.msgTag) {
										// Invokes whose thread type is neither SUB_THREAD nor
										// MAIN_THREAD are skipped on this route.
										when(invoke.invokeThread){
											InvokeThreadType.SUB_THREAD -> {
												ThreadExecutor.execute {
													invoke.invoke(data)
												}
											}
											InvokeThreadType.MAIN_THREAD -> {
												UiExecutor.execute {
													invoke.invoke(data)
												}
											}
											else -> {}
										}
									}
								} else {break}
							}
						}
					}
				}), post)
			}
		}

		/**
		 * Both routes get the same tag, data and delay, so a tag registered in both maps reaches
		 * both sets of invokes.
		 */
		fun sendMessage(msgTag: String, data: Any?, post:Long){
			asyncDispatch(msgTag,data,post)
			dispatch(msgTag,data,post)
		}
	}
}
