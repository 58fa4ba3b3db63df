/*
 * Opens an outgoing RFCOMM connection to one Bluetooth device on a background thread and reports
 * the result to the shared BluetoothService. On success the socket goes to service.connected. On
 * failure the service is told, the socket is closed and the service is restarted.
 */
package com.android.Survey;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;

//连接线程:用于尝试连接外部设备
final class ConnectThread extends Thread {
  
  //成员:socket蓝牙套接字,device蓝牙设备
  private final BluetoothSocket socket;
  private final BluetoothDevice device;
  
  final BluetoothService service;
  //构造器
  public ConnectThread(BluetoothService service,BluetoothDevice device) {
	  
	this.service = service;
    this.device = device;
    BluetoothSocket tmp = null;
    try {
    	//创建连接Socket
      tmp = device.createRfcommSocketToServiceRecord(service.SPP_UUID);
    } catch (IOException e) {
     
    }
    socket = tmp;
  }
  //runnable线程run方法,进行连接,连接成功与连接失败两种情况
  public void run() {
	  
    setName("ConnectThread");	
    // Discovery is cancelled before connecting because a running scan slows down the connection
    // attempt.
    service.adapter.cancelDiscovery();
    //使用try/catch捕获是否能够连接到远程蓝牙server
    try {
      // This is a blocking call and will only return on a
      // successful connection or an exception
      socket.connect();
    } catch (IOException e) {
      service.connectionFailed();
      try {
        socket.close();
      } catch (IOException e2) {
      }
      service.start();
      return;
    }
    //调用蓝牙主service的connected方法进行"连接启动管理连接"
    synchronized (service) {
    	// Cleared under the service lock before connected is called, so the service no longer
    	// holds this finished thread as its pending connector.
    	service.connectThread = null;
    }
    service.connected(socket, device);
  }

  public void cancel() {
    try {
      socket.close();
    } catch (IOException e) {
    }
  }
}
