/*
 * Runs the read loop for an established Bluetooth link and passes data on through the service's
 * handler. The constructor takes the socket's two streams. run picks a minimum message length from
 * the device model the service reports, then reads until the trimmed text gathered so far reaches
 * that length, posts it as message 2 and starts over. write sends bytes and posts them as message
 * 3. An IOException while reading calls connectionLost and ends the thread.
 */
package com.android.Survey;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

//控制已连接的蓝牙服务
final class ConnectedThread extends Thread {
	//包含btsocket,输入流,输出流
	private final BluetoothSocket socket;
	private final InputStream inStream;
	private final OutputStream outStream;
	
	final BluetoothService service;
	//构造器,成功连接则创建连接线程.
	public ConnectedThread(BluetoothService service,BluetoothSocket socket) {

		this.service = service;
	    this.socket = socket;
	    InputStream tmpIn = null;
	    OutputStream tmpOut = null;
	    //尝试创建输入流、输出流
	    try {
	      tmpIn = socket.getInputStream();
	      tmpOut = socket.getOutputStream();
	    } catch (IOException e) {
	    }

	    inStream = tmpIn;
	    outStream = tmpOut;
	  }
	//线程通知,api调用后线程进入running状态
	public void run() {
	    //Get the model of the bluetooth device.	
		byte[] buffer = new byte[1024];
		String Model = service.getDeviceName();
		//设定长度
        int length = 44;
        String oneCommand = "科力达";
        String easyCommand = "索佳";
        String anotherMeasure = "徕卡";
        String measuringHardware1 = "三鼎";
        String measuringHardware2 = "中纬";
        String n3 = "南方";
        String d = "拓普康";
        boolean selectedNumberTwo = service.isReconnectAllowed();
        if ( Model.equals(oneCommand) ) {
             length = 66;
        }else if( Model.equals(anotherMeasure) ||
        		  Model.equals(measuringHardware1) || Model.equals(measuringHardware2)   ){
             length = 71;
        }else if( Model.equals(easyCommand) ) {
   	         length = 44;
        } else if( Model.equals(d)) {
        	// For the model held in d, the length depends on the service's reconnect flag: 44 when
        	// it is allowed, otherwise 7.
        	if(selectedNumberTwo) {
        		length = 44;
        	} else {
        		length = 7;
        	}
		}
        else if(!Model.equals(n3)){
            length = 200;
        }
		int bytes = 0;
		String stationMessage = "";
		// These two models use the loop that sleeps three seconds before each read. All other
		// models read back to back.
		if(Model.equals("拓普康") || Model.equals("南方")) {
			while (bytes != -1) {
				try {
					//读够设定长度后发送一次
					do {
						//每次读取前等待3秒
						try {
							sleep(3*1000);
						} catch (Exception e) {
							
						}
						bytes = inStream.read(buffer);
						// Reads are appended, so one message may span several reads. For example,
						// with length 44, reads of 30 and 20 characters are joined into one
						// 50-character message before it is posted.
						stationMessage += new String(buffer,0,bytes);
					} while (stationMessage.trim().length() < length);
					//2: 收到数据
					service.handler.obtainMessage(
							2, -1, -1,
							stationMessage).sendToTarget();
					stationMessage = "";
				} catch (IOException e) {
					service.connectionLost();
					break;
				}
			}
		}else {
			while (bytes != -1) {
				try {
					//读够设定长度后发送一次
					do {
						bytes = inStream.read(buffer);
						stationMessage += new String(buffer,0,bytes);
					} while (stationMessage.trim().length() < length);
					//2: 收到数据
					service.handler.obtainMessage(
							2, -1, -1,
							stationMessage).sendToTarget();
					stationMessage = "";
				} catch (IOException e) {
					service.connectionLost();
					break;
				}
			}

		}

	}
	//Call this method from the main activity to shutdown the connection.
	public void cancel() {
	    try {
	      socket.close();
	    } catch (IOException e) {
	    }
	  }

	public void write(byte[] buffer) {
		try {
			outStream.write(buffer);
			//3: 已发送数据
			service.handler.obtainMessage(3, -1, -1,
					buffer).sendToTarget();
		} catch (IOException e) {
		}
	}
}
