/*
 * Owns the Bluetooth connection lifecycle through three thread references (listening, connecting,
 * connected) and an int state (0 none, 1 listening, 2 connecting, 3 connected). Every state change
 * goes through setState, which reports it to the UI Handler. start() opens the listener, connect()
 * dials a device, and connected() is called by AcceptThread for an accepted socket; connected()
 * cancels the other workers and starts the data thread. connect, connected, start and stop are
 * synchronized, so their cancel-and-replace steps cannot interleave, and AcceptThread locks this
 * same object.
 */
package com.android.Survey;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.UUID;

//BluetoothService类来实现用于用户交互的客户端和服务器监听线程的类
public final class BluetoothService {
    // 与SDP服务器通信的唯一的UUID
    static final UUID SPP_UUID = UUID.fromString("");
    
    // 获取本地的蓝牙适配器
    final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    //进行连接线程
    ConnectThread connectThread;
    // 用于监听传入连接的线程
    private AcceptThread acceptThread;
    // 用于进行连接时交流数据的线程
    private ConnectedThread connectedThread;
    /**设备名称*/
    private String deviceName;
    //是否允许重连
    private boolean reconnectAllowed;
    // 当前的状态：0 无，1 监听，2 连接中，3 已连接
    int state = 0;
    // 用于更新UI的Handler
    final Handler handler;
    // 更新mState，并在新的状态下Handler的消息
    private synchronized void setState(int n) {
        // Message what=1 carries the new state in arg1, with arg2 fixed at -1.
        this.state = n;
        // 1：状态改变消息
        handler.obtainMessage(1, n, -1).sendToTarget();
    }

    // 连接失败时回到监听状态并通知UI
    void connectionFailed() {
        // Only the state and the UI change here; no thread is started or cancelled. The toast text
        // travels under the key "toast" in a what=5 message.
        setState(1);
        Message msg = handler.obtainMessage(5);
        Bundle bundle = new Bundle();
        bundle.putString("toast", "无法连接蓝牙设备");
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Drops the reference without cancelling the thread, unlike the other paths that clear
     * connectThread.
     */
    void clearConnectThread() {
        connectThread = null;
    }

    // 连接断开时回到监听状态并通知UI
    void connectionLost() {
        setState(1);
        Message msg = handler.obtainMessage(5);
        Bundle bundle = new Bundle();
        bundle.putString("toast", "断开蓝牙连接");
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /** 构造函数 */
    public BluetoothService(Handler handler) {
        this.handler = handler;
    }
    /**获取设备的蓝牙名称.
     * @return 设备蓝牙名称
     */
    public final String getDeviceName() {
        return deviceName;
    }

    // 开始ConnectThread线程，用于连接给定的设备
    public final synchronized void connect(BluetoothDevice bd) {
        // 取消当前的连接线程
        if(state == 2) {
            // A pending attempt is cancelled only while state is 2; in other states the old
            // reference is overwritten below.
            if(connectThread != null) {connectThread.cancel();connectThread = null;}
        }

        // 取消当前的连接线程
        if(connectedThread != null) {connectedThread.cancel(); connectedThread = null;}

        // 开始线程，用于连接给定的设备
        connectThread = new ConnectThread(this,bd); 
        connectThread.start();
        // The state is set after start(), so the Handler sees 2 only once the thread is already
        // running.
        setState(2);
    }

    // 开始ConnectedThread线程，以管理对设备的连接
    public final synchronized void connected(BluetoothSocket bs,BluetoothDevice bd) {

        // 取消连接，完成连接设备
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }

        // 取消任何当前正在运行的用于管理连接的线程
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }

        // 取消接收线程，因为我们只想连接到一个设备
        if (acceptThread != null) {
            acceptThread.cancel();
            acceptThread = null;
        }

        // 开始线程，管理连接和执行传输
        connectedThread = new ConnectedThread(this,bs); 
        connectedThread.start();

        // 发送消息给UI activity告诉设备的名称
        Message msg = handler.obtainMessage(4); //发送一个消息
        Bundle bundle = new Bundle();  //创建bundle
        bundle.putString("device_name", bd.getName());//写入连接设备的名字
        msg.setData(bundle); //发送bundle
        handler.sendMessage(msg);//发送消息
        this.setState(3);
    }

    public final void setDeviceName(String sn) {
        this.deviceName=sn;
    }



    // 通过ConnectedThread以非同步方式写出数据
    public final void write(byte[] bytes) 
    {
        ConnectedThread r;//创建一个工作线程
        // The reference is taken under the lock, but the write runs outside it, so a blocking
        // write does not hold up connect, start or stop. When the state is not 3, the bytes are
        // dropped without any notice.
        synchronized (this) {
            if (state != 3) return;
            r = connectedThread; //传递工作线程
        }
        r.write(bytes);
    }

    public final void disableReconnect() {
        reconnectAllowed=false;
    }

    public final boolean isReconnectAllowed () {
        return reconnectAllowed;
    }

    /**
     * Synchronized so that callers see the latest state written by setState.
     */
    public final synchronized int getState() {
        return state;
    }

    // 开始操作：启动AcceptThread监听传入的连接
    public final synchronized void start() {

        // 取消连接，完成连接设备
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }

        // 取消任何正在运行的线程
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }

        // 开始接收连接的线程
        if (acceptThread == null) {
            acceptThread = new AcceptThread(this);
            acceptThread.start();
        }
        this.setState(1); 
    }

    // 停止所有线程
    public final synchronized void stop() {
        // Cancels all three workers and reports state 0. start() must be called again to resume
        // listening.
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }

        // 取消任何正在连接的线程
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }

        // 取消接收连接的线程
        if (acceptThread != null) {
            acceptThread.cancel();
            acceptThread = null;
        }
        this.setState(0);
    }
}
