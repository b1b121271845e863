package com.lornetix.socket.netty;

import android.os.Handler;
import android.os.Looper;

import com.lornetix.socket.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each push of the socket to the registered listeners on the main thread. Reached both as
 * MessageManager.instance and MessageManager.getInstance().
 */
public final class MessageManager {

    public static final MessageManager instance = new MessageManager();

    private final List<OrderMessageListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MessageManager() {
    }

    public static MessageManager getInstance() {
        return instance;
    }

    public synchronized void addOrderListener(OrderMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeOrderListener(OrderMessageListener listener) {
        listeners.remove(listener);
    }

    public void dispatch(Message message) {
        handler.post(() -> {
            List<OrderMessageListener> current;
            synchronized (this) {
                current = new ArrayList<>(listeners);
            }
            for (OrderMessageListener listener : current) {
                listener.onMessageReceived(message);
            }
        });
    }
}
