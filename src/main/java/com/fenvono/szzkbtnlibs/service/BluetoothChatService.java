/*
 * Runs one RFCOMM link to a device. connect closes any earlier socket and starts a worker thread
 * that opens the new socket, stores it with its output stream, and then reads from it until the
 * stream ends. write sends bytes on the caller's thread. All shared fields are guarded by the
 * object's monitor. mAttempt, raised by every close, lets a worker tell that stop, reset or a
 * newer connect has taken over, so it drops its socket without reporting.
 */
package com.fenvono.szzkbtnlibs.service;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * One serial-port (SPP) link to a printer. State changes go to the handler as message 20001 with
 * the state in arg1, bytes read as message 20002 with the bytes in obj.
 */
public class BluetoothChatService
{
    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    /**
     * LOST is posted when the read loop of the current socket ends, and FAILED when the current
     * attempt's connect throws.
     */
    public static final int STATE_LOST = 17;
    public static final int STATE_FAILED = 34;
    public static final int MESSAGE_STATE_CHANGE = 20001;
    public static final int MESSAGE_READ = 20002;
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    
    private final Handler mHandler;
    private int mState = STATE_NONE;
    private BluetoothSocket mSocket;
    private OutputStream mOut;
    /**
     * Counts closes, and a worker compares its snapshot against it. Example: close moves it from 4
     * to 5 and the worker keeps 5; a stop before the socket connects makes it 6, so the worker
     * closes its own socket and returns.
     */
    private int mAttempt;
    
    private BluetoothChatService(Context context, Handler handler)
    {
        mHandler = handler;
    }
    
    public static BluetoothChatService create(Context context, Handler handler)
    {
        return new BluetoothChatService(context, handler);
    }
    
    public synchronized int getState()
    {
        return mState;
    }
    
    private synchronized void setState(int state)
    {
        mState = state;
        // Posts on every call, even when the state is unchanged.
        mHandler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
    }
    
    /**
     * Closes any socket left from an earlier attempt.
     */
    public synchronized void reset()
    {
        close();
        // Unlike stop, this sets the field directly and posts no state message.
        mState = STATE_NONE;
    }
    
    public synchronized void connect(final BluetoothDevice device)
    {
        close();
        // The snapshot is taken after close has raised the counter. Taken before it, the snapshot
        // would never match, and every worker would treat itself as stale.
        final int attempt = mAttempt;
        setState(STATE_CONNECTING);
        new Thread("BluetoothConnect")
        {
            @Override
            public void run()
            {
                BluetoothSocket socket = null;
                try
                {
                    socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    // This blocks, which is why it runs on the worker thread rather than on the
                    // caller's.
                    socket.connect();
                    synchronized (BluetoothChatService.this)
                    {
                        // The check runs under the monitor, so a stop cannot slip in between the
                        // check and storing the socket.
                        if (attempt != mAttempt)
                        {
                            socket.close();
                            return;
                        }
                        mSocket = socket;
                        mOut = socket.getOutputStream();
                        setState(STATE_CONNECTED);
                    }
                }
                catch (Exception e)
                {
                    try
                    {
                        // socket is still null when createRfcommSocketToServiceRecord itself
                        // threw.
                        if (socket != null)
                        {
                            socket.close();
                        }
                    }
                    catch (Exception ignored)
                    {
                    }
                    synchronized (BluetoothChatService.this)
                    {
                        // A stale attempt fails silently so it cannot overwrite the state set by a
                        // newer connect or a stop.
                        if (attempt == mAttempt)
                        {
                            setState(STATE_FAILED);
                        }
                    }
                    return;
                }
                // The read loop keeps this worker thread until the stream ends.
                read(socket);
            }
        }.start();
    }
    
    private void read(BluetoothSocket socket)
    {
        try
        {
            InputStream in = socket.getInputStream();
            byte[] buffer = new byte[1024];
            int n;
            // End of stream (-1) ends the loop, and any exception does too.
            while ((n = in.read(buffer)) > 0)
            {
                // Each chunk gets its own array because the next read refills buffer while the
                // handler may still hold the message.
                byte[] data = new byte[n];
                System.arraycopy(buffer, 0, data, 0, n);
                mHandler.obtainMessage(MESSAGE_READ, n, -1, data).sendToTarget();
            }
        }
        catch (Exception e)
        {
            // falls through to the lost state below
        }
        synchronized (this)
        {
            // A different or null mSocket means stop, reset or a newer connect has already closed
            // this socket, so LOST is not posted for it.
            if (mSocket != socket)
            {
                return;
            }
            close();
        }
        setState(STATE_LOST);
    }
    
    /**
     * Bytes are dropped unless connected.
     */
    public synchronized void write(byte[] data)
    {
        if (mState != STATE_CONNECTED || mOut == null)
        {
            return;
        }
        try
        {
            mOut.write(data);
            mOut.flush();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public synchronized void stop()
    {
        close();
        setState(STATE_NONE);
    }
    
    private void close()
    {
        try
        {
            if (mSocket != null)
            {
                mSocket.close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        mSocket = null;
        mOut = null;
        // Raising the counter here is what marks any running worker as superseded.
        mAttempt++;
    }
}
