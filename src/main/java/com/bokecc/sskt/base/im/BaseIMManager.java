/*
 * Runs a socket.io client for instant messaging and leaves message events and lifecycle reactions
 * to subclasses. login clears the earlier session with release(), fetches the server list with the
 * token, stores the master and backup addresses in serverUrls, and calls connect on a URL built
 * for the first one. connect opens a websocket-only socket, binds the lifecycle listeners and the
 * subclass's events, then calls the ready listener. The listeners keep error and retry counters;
 * once socket.io gives up, reconnect_failed moves between the addresses and after four rounds
 * releases everything and calls onDisconnect.
 */
package com.bokecc.sskt.base.im;

import com.bokecc.common.utils.Tools;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import com.bokecc.sskt.base.im.request.AckCallback;
import com.bokecc.sskt.base.im.request.ImManager;
import com.bokecc.sskt.base.im.request.ServerListLoader;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseIMManager {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * buildUrl sends ANDROID's value as the clientType query parameter.
	 */
	public enum ClientType {
		ANDROID("ANDROID"), IOS("IOS"), WEB("WEB");


		public final String value;

		public static ChangeQuickRedirect changeQuickRedirect;

		private ClientType(String value) {
			this.value = value;
		}

		public String value() {
			return this.value;
		}
	}

	private OnReadyListener readyListener;

	public interface OnReadyListener {

		void onSuccess();
	}

	/**
	 * Used twice: as socket.io's own retry limit in connect, and as the threshold checked in
	 * reconnect_failed, where 5 - 1 = 4 switching rounds end the session.
	 */
	private final int reconnectionAttempts = 5;
	protected Socket socket;
	private String roomId = "";
	private String token = "";
	private String userId = "";
	private String userName = "";
	/**
	 * These defaults stay until the eight-argument login overwrites them; release resets
	 * extraParams only, so eventName and projectName carry over to a later five-argument login.
	 */
	protected String eventName = "CCImEvent";
	protected String projectName = "actionsky";
	protected JSONArray extraParams = null;
	/**
	 * Counts connect_error events. This counter and reconnectCount are zeroed by connect() and by
	 * each socket's first connect event, and either one reaching 5 lets reconnect_failed switch
	 * servers; release zeroes reconnectCount only.
	 */
	private int connectErrorCount = 0;
	private int reconnectCount = 0;
	private String groupId;
	/**
	 * Filled only by login's response handler and emptied by release, so the release inside login
	 * keeps the list from growing across logins; serverIndex picks the entry in use.
	 */
	private List<String> serverUrls = new ArrayList<>();
	private int serverIndex = 0;
	/**
	 * Counts reconnect_failed rounds that passed the counter check; it survives both connect() and
	 * release, and only reaching 4 resets it.
	 */
	private int reconnectFailCount = 0;

	public BaseIMManager() {
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRoomId() {
		return this.roomId;
	}

	public String getToken() {
		return this.token;
	}

	public String getUserId() {
		return this.userId;
	}

	/**
	 * Replaces socket with a new one for url and leaves the previous socket alone. If the URL is
	 * malformed, the exception is only printed: socket keeps its old value and the ready listener
	 * is not called.
	 */
	public void connect(String url) {
		if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 1258, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}

		try {
			IO.Options options = new IO.Options();
			// forceNew makes socket.io build a fresh manager instead of reusing one cached for the
			// same host, so each call gets its own connection.
			options.forceNew = true;
			options.reconnection = true;
			// Retries wait from 1 s up to a 10 s cap, at most 5 times; after the last one,
			// socket.io emits reconnect_failed, which is handled in bindSocketEvents.
			options.reconnectionAttempts = reconnectionAttempts;
			options.reconnectionDelay = 1000L;
			options.reconnectionDelayMax = 10000L;
			options.transports = new String[]{"websocket"};
			this.socket = IO.socket(url, options);

			this.socket.connect();
			// Lifecycle listeners are bound before the subclass's events, and bindInteractEvent
			// sees socket already set to the new instance.
			bindSocketEvents();
			bindInteractEvent();
			connectErrorCount = 0;
			reconnectCount = 0;
			// The ready listener runs here, once handlers are bound, rather than from the connect
			// event, so it does not mean the server has answered.
			if (this.readyListener != null) {
				readyListener.onSuccess();
			}

		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns without calling listener when token or userId is null. onSuccess(true) is reported
	 * once connect has been called, before the socket is known to be connected; a response that
	 * fails to parse goes to onFailure(-1, message).
	 */
	public void login(final String token, final String userId, final String roomId, final String userName,
					  final ImManager listener) {
		if (PatchProxy.proxy(
				new Object[]{token, userId, roomId, userName, listener}, this, changeQuickRedirect,
				false, 1256,
				new Class[]{String.class, String.class, String.class, String.class, ImManager.class},
				Void.TYPE).isSupported) {
			return;
		}
		if (null == token || null == userId) {
			return;
		}
		// Drops the old socket and clears serverUrls first, so the new response's master lands at
		// index 0.
		release();
		this.roomId = roomId;
		this.token = token;
		this.userId = userId;
		this.userName = userName;
		new ServerListLoader(token, new ImManager() {
			public void handleServerList(String res) {
				if (PatchProxy
						.proxy(new Object[]{res}, this, changeQuickRedirect, false, 1264,
								new Class[]{String.class}, Void.TYPE).isSupported) {
					return;
				}
				try {
					JSONObject jsonObject = new JSONObject(res);
					// Master is appended first, so index 0 is master and index 1 is backup. If
					// neither key is present, get(0) throws and the catch reports it to the
					// listener.
					if (jsonObject.has("master")) {
						serverUrls.add("https://" + jsonObject.getString("master"));
					}
					if (jsonObject.has("backup")) {
						serverUrls.add("https://" + jsonObject.getString("backup"));
					}

					serverIndex = 0;
					String url = buildUrl(serverUrls.get(serverIndex), userId, token, userName);
					connect(url);
					listener.onSuccess(true);
				} catch (Exception e) {
					listener.onFailure(-1, e.getMessage());
				}
			}

			@Override
			public void onFailure(int errorCode, String msg) {
				if (PatchProxy.proxy(new Object[]{errorCode, msg}, this, changeQuickRedirect, false, 1265, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
					return;
				}

				listener.onFailure(errorCode, msg);
			}

			@Override
			public void onSuccess(Object res) {
				handleServerList((String) res);
			}
		});
	}

	/**
	 * Follows the same flow as the five-argument login, but also stores projectName, eventName and
	 * params, and reports groupId instead of true.
	 */
	public void login(final String token, final String userId, final String roomId, final String userName,
					  final String projectName, final String eventName, JSONArray params, final ImManager listener) {
		if (PatchProxy
				.proxy(new Object[]{token, userId, roomId, userName, projectName, eventName, params, listener},
						this, changeQuickRedirect, false, 1257,
						new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, JSONArray.class, ImManager.class},
						Void.TYPE).isSupported) {
			return;
		}

		if (null == token || null == userId) {
			return;
		}

		release();
		this.roomId = roomId;
		this.token = token;
		this.userId = userId;
		this.userName = userName;
		this.projectName = projectName;
		this.eventName = eventName;
		this.extraParams = params;
		new ServerListLoader(token, new ImManager() {
			public void handleServerList(String res) {
				if (PatchProxy
						.proxy(new Object[]{res}, this, changeQuickRedirect, false, 1268,
								new Class[]{String.class}, Void.TYPE).isSupported) {
					return;
				}
				try {
					JSONObject jsonObject = new JSONObject(res);
					if (jsonObject.has("master")) {
						serverUrls.add("https://" + jsonObject.getString("master"));
					}
					if (jsonObject.has("backup")) {
						serverUrls.add("https://" + jsonObject.getString("backup"));
					}

					// 是否需要群组id
					if (jsonObject.has("groupId")) {
						groupId = jsonObject.optString("groupId");
					}

					serverIndex = 0;
					String url = buildUrl(serverUrls.get(serverIndex), userId, token, userName);
					connect(url);
					// groupId is never cleared, either by release or here, so a response without
					// it reports the value from an earlier login, or null if there was none.
					listener.onSuccess(groupId);
				} catch (Exception e) {
					listener.onFailure(-1, e.getMessage());
				}
			}

			@Override
			public void onFailure(int errorCode, String msg) {
				if (PatchProxy.proxy(new Object[]{errorCode, msg}, this, changeQuickRedirect, false, 1269, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
					return;
				}

				listener.onFailure(errorCode, msg);
			}

			@Override
			public void onSuccess(Object res) {
				handleServerList((String) res);
			}
		});
	}

	/**
	 * If a patch handles the call, its string is returned in place of the built URL.
	 */
	private String buildUrl(String url, String userId, String token, String userName) {
		PatchProxyResult result = PatchProxy
				.proxy(new Object[]{url, userId, token, userName}, this, changeQuickRedirect, false,
						1262,
						new Class[]{String.class, String.class, String.class, String.class},
						String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return url + "/?userId=" + userId + "&token=" + token + "&userName=" + encodeParam(userName)
				+ "&clientVersion=0.1.4&clientType=" + ClientType.ANDROID.value();
	}

	private static String encodeParam(String value) {
		if (value == null) {
			return null;
		}
		try {
			// URLEncoder uses form encoding, which turns spaces into +. The swap cannot hit a
			// literal +, because that was already encoded as %2B. Example: "a b+c" becomes
			// a+b%2Bc, then a%20b%2Bc.
			return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	private void bindSocketEvents() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1259, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// once removes the handler after its first call, so only the first connection of each
		// socket resets the counters and reaches onConnet; later ones arrive through reconnect.
		this.socket.once("connect", new Emitter.Listener() {
			@Override
			public void call(Object... args) {
				if (!PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 1270, new Class[]{Object[].class}, Void.TYPE).isSupported) {
					reconnectCount = 0;
					connectErrorCount = 0;
					onConnet();
				}
			}
		}).on("disconnect", new Emitter.Listener() {
			// Disconnects are ignored here; onDisconnect is called only from reconnect_failed.
			@Override
			public void call(Object... args) {
			}
		}).on("connect_timeout", new Emitter.Listener() {
			@Override
			public void call(Object... args) {
				if (!PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 1271, new Class[]{Object[].class}, Void.TYPE).isSupported) {
					onConnectTimeout();
				}
			}
		}).on("connect_error", new Emitter.Listener() {
			public void call(Object... args) {
				if (!PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 1272, new Class[]{Object[].class}, Void.TYPE).isSupported) {
					// The hook runs before the counter is raised; the count feeds the threshold in
					// reconnect_failed.
					onConnectError();
					connectErrorCount++;
				}
			}
		}).on("reconnecting", new Emitter.Listener() {
			public void call(Object... args) {
				if (!PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 1273, new Class[]{Object[].class}, Void.TYPE).isSupported) {
					onReconnecting();
					reconnectCount++;
				}
			}

		}).on("reconnect", new Emitter.Listener() {
			public void call(Object... args) {
				if (!PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 1274, new Class[]{Object[].class}, Void.TYPE).isSupported) {
					onReconnect();
				}
			}
		}).on("reconnect_error", new Emitter.Listener() {
			@Override
			public void call(Object... args) {
				if (!PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 1275, new Class[]{Object[].class}, Void.TYPE).isSupported) {
					onReConnectError();
				}
			}
		});

		// Fires after the socket's own attempts are used up. Past the limit, it alternates between
		// index 0 and 1 and reconnects with a new socket. With only one URL it stays on index 0.
		// The fourth switch (limit 5 minus 1) is followed at once by
		// release() and onDisconnect().
		this.socket.on("reconnect_failed", new Emitter.Listener() {
			public void call(Object... args) {
				if (!PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 1266, new Class[]{Object[].class}, Void.TYPE).isSupported) {
					try {
						// Trace with one address: five reconnecting events make reconnectCount 5,
						// so the test passes, reconnectFailCount becomes 1, serverIndex stays 0,
						// and a new socket is built whose counters connect() zeroes.
						if (reconnectCount >= reconnectionAttempts || connectErrorCount >= reconnectionAttempts) {
							reconnectCount = 0;
							reconnectFailCount++;
							if (serverIndex == 0 && serverUrls.size() > 1) {
								serverIndex = 1;
							} else if (serverIndex == 1) {
								// 在主备服务器之间轮流切换
								serverIndex = 0;
							}

							String url = buildUrl(serverUrls.get(serverIndex), userId, token, userName);
							connect(url);
						}
						// release disconnects and drops the socket that connect just built above,
						// before the hook runs; only this branch resets reconnectFailCount.
						if (reconnectFailCount >= reconnectionAttempts - 1) {
							BaseIMManager.this.release();
							onDisconnect();
							reconnectFailCount = 0;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * With no socket, the event is dropped with a warning. With a socket that is not connected,
	 * the event is still passed to socket.emit and only a warning is logged. Failures are printed,
	 * not thrown.
	 */
	public void emit(String event, Object... args) {
		if (PatchProxy
				.proxy(new Object[]{event, args}, this, changeQuickRedirect, false, 1261,
						new Class[]{String.class, Object[].class}, Void.TYPE).isSupported) {
			return;
		}

		try {
			Tools.log("--socket--", "emit  massage");
			if (null != this.socket) {
				this.socket.emit(event, args);
				if (!this.socket.connected()) {
					Tools.logw("--socket--", "massage try to save im pusher offline please wait...");
				}
			} else {
				Tools.logw("--socket--", "im pusher is null...");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void emitWithAck(String event, final AckCallback callback, Object... args) {
		if (PatchProxy.proxy(new Object[]{event, callback, args}, this, changeQuickRedirect, false, 1260, new Class[]{String.class, AckCallback.class, Object[].class}, Void.TYPE).isSupported) {
			return;
		}

		try {
			// Sends only while connected; otherwise the event is dropped and callback is never
			// called.
			if (null != this.socket && this.socket.connected()) {
				this.socket.emit(event, args, new Ack() {
					public void call(Object... args) {
						if (!PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 1267, new Class[]{Object[].class}, Void.TYPE).isSupported) {
							if (callback != null) {
								try {
									// The ack's first argument must be a JSON string:
									// {"success":true} gives onResponse(true), {} gives
									// onResponse(false), and text that fails to parse gives no
									// callback at all.
									JSONObject obj = new JSONObject((String) args[0]);
									if (obj.has("success")) {
										boolean success = obj.getBoolean("success");
										callback.onResponse(success);
									} else {
										callback.onResponse(false);
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}

							}
						}
					}
				});
			} else {
				Tools.logw("--socket--", "im pusher offline please wait...");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void release() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1263, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		try {
			this.serverUrls.clear();
			if (null != this.socket) {
				this.socket.disconnect();
			}

			if (null != this.socket) {
				// off() runs after disconnect and removes every listener, so late events from the
				// old socket cannot reach the hooks or the reconnect_failed handler.
				this.socket.off();
			}

			// While socket is null, emit and emitWithAck only log warnings. connectErrorCount,
			// serverIndex, reconnectFailCount, groupId and the credentials are left as they are.
			this.socket = null;
			this.reconnectCount = 0;
			extraParams = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * These three hooks have empty defaults and are called on connect_error, connect_timeout and
	 * reconnect_error.
	 */
	public void onConnectError() {
	}

	public void onConnectTimeout() {
	}

	public void onReConnectError() {
	}

	/**
	 * Replaces the whole chain, including any listeners added with addOnReadyListener.
	 */
	public void setOnReadyListener(OnReadyListener onReadyListener) {
		this.readyListener = onReadyListener;
	}

	/** Adds a listener after those already set; all of them hear the next ready. */
	public void addOnReadyListener(final OnReadyListener onReadyListener) {
		// Wraps the current listener so that it runs first. Example: set A, add B, add C builds (A
		// then B) then C, so each ready runs A, B, C in order; the chain is kept and runs again on
		// every later successful connect().
		final OnReadyListener previous = this.readyListener;
		this.readyListener = previous == null ? onReadyListener : new OnReadyListener() {
			@Override
			public void onSuccess() {
				previous.onSuccess();
				onReadyListener.onSuccess();
			}
		};
	}

	/**
	 * Called from connect right after the lifecycle listeners are bound.
	 */
	public abstract void bindInteractEvent();

	/**
	 * Called on the first connect event of each socket, after both counters are zeroed.
	 */
	public abstract void onConnet();

	/**
	 * Called only from reconnect_failed after four switching rounds, once release has nulled
	 * socket and cleared serverUrls.
	 */
	public abstract void onDisconnect();

	public abstract void onReconnect();

	/**
	 * Called on each reconnecting event, before reconnectCount is raised.
	 */
	public abstract void onReconnecting();
}
