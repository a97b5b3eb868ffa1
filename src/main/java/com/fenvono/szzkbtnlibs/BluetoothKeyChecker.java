/*
 * Checks a key reply from the printer. verifyKey builds ten bytes from the text "DP" and an
 * eight-byte session key drawn once when the class loads, derives an eight-byte value through
 * CipherTables keyed with a CRC16 of those bytes, and compares its text form with the reply. The
 * outcome is kept only in BluetoothFactory.CheckKeyErrorCount; sendBytes is the raw write path
 * used by printbyte.
 */
package com.fenvono.szzkbtnlibs;

import com.fenvono.szzkbtnlibs.crypto.ByteUtils;
import com.fenvono.szzkbtnlibs.crypto.CipherTables;

public final class BluetoothKeyChecker
{
    private static byte[] sessionKey = ByteUtils.randomBytes(8);
    
    public static void onConnected()
    {
        
    }
    
    public static void verifyKey(String result)
    {
        BluetoothFactory.isc_k = false;
        
        String header = "DP";
        
        final byte[] hk = ByteUtils.concat(new byte[][]{header.getBytes(), sessionKey});
        short[] unsignedKey = CipherTables.toUnsignedShorts(hk);
        short crc16 = CipherTables.crc16(unsignedKey, unsignedKey.length);
        byte[] crcBytes = CipherTables.toBytes(crc16);
        PrintCommands.readText(hk, 0, hk.length);
        final byte[] HashKey = new byte[8];
        // rounds is static state in CipherTables, so it is set right before each process call.
        CipherTables.rounds = 4;
        CipherTables.process(HashKey, hk, crcBytes);
        String txt = PrintCommands.readText(HashKey, 0, HashKey.length);
        
        if (txt.equals(result))
        {
            BluetoothFactory.CheckKeyErrorCount = -1;
        }
        else
        {
            BluetoothFactory.CheckKeyErrorCount++;
        }
        
    }
    
    /**
     * Relies on BluetoothFactory.mChatService being set; printbyte calls this only while
     * is_connectbt is true.
     */
    public static void sendBytes(byte[] data)
    {
        BluetoothFactory.mChatService.write(data);
    }
    
}
