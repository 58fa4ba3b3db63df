/*
 * Runs a background listener that waits on a Bluetooth RFCOMM server socket and hands each
 * accepted socket to the owning BluetoothService. The service's state field drives both the loop
 * and the switch. cancel() is called from another thread; it closes the server socket, so the
 * blocking accept throws and the loop ends.
 */
package com.android.Survey;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;

final class AcceptThread extends Thread {
	final BluetoothService service;

	//本地服务器Socket
	private final BluetoothServerSocket bss;

	//构造函数 
	public AcceptThread(BluetoothService service) {
		this.service = service;
		BluetoothServerSocket tmp = null;

		//创建一个listening服务并开始使用Service Record 
		try {
			// If opening the listener throws, the exception is swallowed and bss stays null.
			tmp = service.adapter.listenUsingRfcommWithServiceRecord("BluetoothChat",
					BluetoothService.SPP_UUID);
		} catch (IOException e) {}
		bss = tmp;
	}

	public final void cancel() {
		try {
			bss.close();
		} catch (IOException e) {}
	}

	@Override
	public final void run() {
		this.setName("AcceptThread");
		// 如果状态不是已连接的状态(3)，那么就监听服务器Socket
		while (service.state != 3) {
			BluetoothSocket bs;
			try{
				//accept的一个监听调用方法会阻塞，直到一个连接是成功的，或一个异常发生
				bs = bss.accept();
			} catch (IOException e) {
				// Any accept failure ends the thread, including the one caused by cancel().
				break;
			}

			//如果一个连接已被接受
			if (bs != null) {
				// Holding the service lock keeps state from changing between the switch and the
				// hand-off. connected() sets state 3, which ends the loop on its next check.
				synchronized (service) {
					switch (service.state) {
					case 1:
					case 2:
						// 监听或连接中：建立连接
						service.connected(bs, bs.getRemoteDevice());
						break;
					case 0:
					case 3:
						// 无法连接，所以关闭这个连接线程
						try {
							bs.close();
						} catch (IOException e) {}
						break;
					}
				}
			}
		}
	}
}
