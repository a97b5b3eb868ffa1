/*
 * Holds app-wide printer connection state in static fields, and formats receipt lines by padding
 * text with spaces to a 32-byte width. Width is measured in encoded bytes, not characters. The
 * static print and close methods in PrintDataService read mBluetoothState and mBluetoothStateLable
 * as connection gates, and BluetoothClose resets the label flag to 0.
 */
package cn.altavio.www.view.socketprint;

import com.fenvono.szzkbtnlibs.BluetoothFactory;

import java.nio.charset.Charset;

public class PrintDataUtil {
    public static int mBluetoothState;
    public static String mDeviceName;
    public static String mDeviceAddress;
    //    门店标签打印机
    public static PrintDataService mPrintDataServiceLable;
    public static String mDeviceNameLable;
    public static String mDeviceAddressLable;
    public static int mBluetoothStateLable;
    public static BluetoothFactory mBluetoothFactory;
    public static PrintDataService mPrintDataService;
    /**
     * Column widths are derived from this 32-byte line; the three-column layout splits it into two
     * 16-byte halves.
     */
    private static final int LINE_BYTE_SIZE = 32;
    private static final int THREE_LEFT_TEXT_MAX_LENGTH = 5;
    private static final int THREE_LEFT_LENGTH = LINE_BYTE_SIZE / 2;
    private static final int THREE_RIGHT_LENGTH = LINE_BYTE_SIZE / 2;
    private static final int FIVE_1_LENGTH = LINE_BYTE_SIZE / 4;
    private static final int FIVE_2_LENGTH = LINE_BYTE_SIZE / 4 - 2;
    private static final int FIVE_3_LENGTH = LINE_BYTE_SIZE / 4 - 2;
    private static final int FIVE_4_LENGTH = LINE_BYTE_SIZE / 4 - 2;
    private static final int FIVE_5_LENGTH = LINE_BYTE_SIZE / 4 - 2;
    private static final int FOUR_1_LENGTH = LINE_BYTE_SIZE / 4;
    private static final int FOUR_2_LENGTH = LINE_BYTE_SIZE / 4;
    private static final int FOUR_3_LENGTH = LINE_BYTE_SIZE / 4;
    private static final int FOUR_4_LENGTH = LINE_BYTE_SIZE / 4;

    /**
     * 获取相应字符串的字节长度
     */
    private static int getBytesLength(String text) {
        return text.getBytes(Charset.forName("")).length;
    }


    // 上次连接的设备
    public final static String LAST_DEVICE_NAME = "LAST_DEVICE_NAME";
    public final static String LAST_DEVICE_ADDRESS = "last_deviceAddress";


    /**
     * Left padding is (32 - byte length) / 2; a 10-byte title gets 11 spaces. A title of 32 bytes
     * or more gets no padding.
     */
    public static String printTitle(String title) {
        StringBuilder sb = new StringBuilder();
        int left = (LINE_BYTE_SIZE - getBytesLength(title)) / 2;
        for (int i = 0; i < left; i++) {
            sb.append(" ");
        }
        sb.append(title);
        return sb.toString();
    }

    /**
     * Fills the gap so the line totals 32 bytes; "Tea" (3) and "5.00" (4) get 25 spaces. Texts
     * that together exceed 32 bytes are joined with no space.
     */
    public static String printTwoData(String leftText, String rightText) {
        StringBuilder sb = new StringBuilder();
        int leftTextLength = getBytesLength(leftText);
        int rightTextLength = getBytesLength(rightText);
        sb.append(leftText);
        // 计算两侧文字中间的空格
        int marginBetweenMiddleAndRight = LINE_BYTE_SIZE - leftTextLength - rightTextLength;
        for (int i = 0; i < marginBetweenMiddleAndRight; i++) {
            sb.append(" ");
        }
        sb.append(rightText);
        return sb.toString();
    }

    /**
     * Centers middleText around byte 16. For "Milk", "x2" and "9.00", each margin is 11; one space
     * is then deleted, giving 4+11+2+10+4 = 31 bytes.
     */
    public static String printThreeData(String leftText, String middleText, String rightText) {
        StringBuilder sb = new StringBuilder();
        // 如果左边text超过最大长度，则截取并在后面加点
        if (leftText.length() > THREE_LEFT_TEXT_MAX_LENGTH) {
            leftText = leftText.substring(0, THREE_LEFT_TEXT_MAX_LENGTH) + "..";
        }
        int leftTextLength = getBytesLength(leftText);
        int middleTextLength = getBytesLength(middleText);
        int rightTextLength = getBytesLength(rightText);

        sb.append(leftText);
        // 计算左侧文字和中间文字的空格长度
        int marginBetweenLeftAndMiddle = THREE_LEFT_LENGTH - leftTextLength - middleTextLength / 2;

        for (int i = 0; i < marginBetweenLeftAndMiddle; i++) {
            sb.append(" ");
        }
        sb.append(middleText);
        // 计算右侧文字和中间文字的空格长度
        int marginBetweenMiddleAndRight = THREE_RIGHT_LENGTH - middleTextLength / 2 - rightTextLength;

        for (int i = 0; i < marginBetweenMiddleAndRight; i++) {
            sb.append(" ");
        }
        // 删除最后一个空格，再拼接右侧文字
        sb.delete(sb.length() - 1, sb.length()).append(rightText);

        return sb.toString();
    }

}
