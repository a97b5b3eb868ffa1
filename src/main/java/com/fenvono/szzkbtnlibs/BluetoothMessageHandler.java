/*
 * Turns messages from the chat service into BluetoothFactory's static flags and into messages for
 * the app's callback Handler. Messages whose what is 20001 carry a connection state in arg1. Those
 * whose what is 20002 carry received bytes in obj, which are read as a paper-status reply, a key
 * reply or both, depending on the ischeckpage and isc_k flags. Every outgoing message uses
 * CONNECT_STATE or CHECKPAGE_RESULT with a string "state" in its data bundle, and is dropped when
 * no callback Handler is set.
 */
package com.fenvono.szzkbtnlibs;

import android.os.Handler;
import android.os.Message;

final class BluetoothMessageHandler extends Handler
{
    
    /**
     * The factory argument is not kept; all state is reached through BluetoothFactory's static
     * fields.
     */
    BluetoothMessageHandler(BluetoothFactory socketClient)
    {
    }
    
    @Override
    public final void handleMessage(Message paramMessage)
    {
        super.handleMessage(paramMessage);
        
        switch (paramMessage.what)
        {
        
        // 连接状态
            case 20001:
                
                switch (paramMessage.arg1)
                {
                    // 已连接
                    case 3:
                        // The flags are updated before the callback is sent, so the app sees
                        // is_connectbt as true when it handles state 1.
                        BluetoothFactory.isconnecting = false;
                        BluetoothFactory.is_connectbt = true;
                        Message conn_msg_n = new Message();
                        conn_msg_n.what = BluetoothFactory.CONNECT_STATE;
                        conn_msg_n.getData().putString("state", "1"); // 0没连接，1连接成功，2连接失败，3断开连接
                        if (BluetoothFactory.mcallbackHandler != null)
                        {
                            BluetoothFactory.mcallbackHandler.sendMessage(conn_msg_n);
                        }
                        BluetoothKeyChecker.onConnected();
                        break;
                    // 连接中
                    case 2:
                        // No callback message is sent for this state.
                        BluetoothFactory.isconnecting = true;
                        BluetoothFactory.is_connectbt = false;
                        break;
                    // 未连接
                    case 0:
                        Message state_msg_n = new Message();
                        state_msg_n.what = BluetoothFactory.CONNECT_STATE;
                        state_msg_n.getData().putString("state", "0"); // 0没连接，1连接成功，2连接失败，3断开连接
                        if (BluetoothFactory.mcallbackHandler != null)
                        {
                            BluetoothFactory.mcallbackHandler.sendMessage(state_msg_n);
                        }
                        BluetoothFactory.is_connectbt = false;
                        BluetoothFactory.isconnecting = false;
                        break;
                    // 连接失败
                    case 34:
                        BluetoothFactory.is_connectbt = false;
                        BluetoothFactory.isconnecting = false;
                        Message fail_msg_n = new Message();
                        
                        fail_msg_n.what = BluetoothFactory.CONNECT_STATE;
                        
                        fail_msg_n.getData().putString("state", "2"); // 0没连接，1连接成功，2连接失败，3断开连接
                        if (BluetoothFactory.mcallbackHandler != null)
                        {
                            BluetoothFactory.mcallbackHandler.sendMessage(fail_msg_n);
                        }
                        
                        break;
                    // 连接断开
                    case 17:
                        // Unlike states 0 and 34, this state leaves isconnecting unchanged.
                        BluetoothFactory.is_connectbt = false;
                        
                        Message lost_msg_n = new Message();
                        lost_msg_n.what = BluetoothFactory.CONNECT_STATE;
                        lost_msg_n.getData().putString("state", "3"); // 0没连接，1连接成功，2连接失败，3断开连接
                        if (BluetoothFactory.mcallbackHandler != null)
                        {
                            BluetoothFactory.mcallbackHandler.sendMessage(lost_msg_n);
                        }
                        
                        break;
                    
                }
                break;
            
            // 读取数据
            case 20002:
                
                // Both checks below can run on the same buffer when both flags are set.
                byte[] readBuf = (byte[])paramMessage.obj;
                if (BluetoothFactory.ischeckpage)
                {
                    // Only the first byte is read. Its text must equal "12" for the paper-present
                    // state, and any other value reports no paper.
                    String result = PrintCommands.readText(readBuf, 0, 1).trim();
                    Message cp_msg = new Message();
                    cp_msg.what = BluetoothFactory.CHECKPAGE_RESULT;
                    
                    if (result.trim().equals("12"))
                    {
                        cp_msg.getData().putString("state", "1"); // 0缺纸，1有纸
                    }
                    else
                    {
                        cp_msg.getData().putString("state", "0");
                    }
                    if (BluetoothFactory.mcallbackHandler != null)
                    {
                        BluetoothFactory.mcallbackHandler.sendMessage(cp_msg);
                    }
                    
                    // Cleared after one reply, so later data is not taken as paper status until
                    // Check_Paper is called again.
                    BluetoothFactory.ischeckpage = false;
                }
                
                if (BluetoothFactory.isc_k)
                {
                    // The first 12 bytes are converted to text. When " 00" appears at index 23 or
                    // later, the 23 characters just before it are taken as the key; a match at
                    // index 30, for example, gives characters 7 to 29. Otherwise the whole text is
                    // compared.
                    String result = PrintCommands.readText(readBuf, 0, 12);
                    if (result.indexOf(" 00") >= 23)
                    {
                        String final_random = result.substring(result.indexOf(" 00") - 23, result.indexOf(" 00"));
                        BluetoothKeyChecker.verifyKey(final_random);
                    }
                    else
                    {
                        BluetoothKeyChecker.verifyKey(result);
                    }
                    
                }
                break;
                
            default:
                break;
        }
        
    }
    
}
