package cn.altavio.www.view.socketprint;

//ESC/POS 打印机指令（每个字符为一个指令字节）
public class PrinterCMD {

    //初始化打印机 ESC @
    public String CMD_SetPos() {
        return "\u001B@";
    }

    //对齐方式 ESC a n：0 左，1 中，2 右
    public String CMD_TextAlign(int pAlignPos) {
        return "\u001Ba" + (char) pAlignPos;
    }

    //字号 GS ! n：0 正常，1 倍高，2 倍宽，3 倍高倍宽
    public String CMD_FontSize(int nfontsize) {
        return "\u001D!" + (char) (((nfontsize & 2) != 0 ? 0x10 : 0) | ((nfontsize & 1) != 0 ? 0x01 : 0));
    }

    //BTP-M280 西文字号 ESC ! n
    public String CMD_FontSize_BTP_M280(int nfontsize) {
        return "\u001B!" + (char) (nfontsize > 0 ? 0x30 : 0);
    }

    //BTP-M280 汉字字号 FS ! n
    public String CMD_FontSize_BTP_M2801(int nfontsize) {
        return "\u001C!" + (char) (nfontsize > 0 ? 0x0C : 0);
    }

    //换行
    public String CMD_Enter() {
        return "\n";
    }

    //走纸 n 行 ESC d n
    public String CMD_PageGO(int line) {
        return "\u001Bd" + (char) line;
    }

    //切纸 GS V 1
    public String CMD_CutPage() {
        return "\u001DV\u0001";
    }

    //开钱箱 ESC p 0 t1 t2
    public String CMC_QianXiang() {
        return "\u001Bp\u0000\u0019\u0078";
    }

    //条码高度 GS h n
    public String CMD_TiaoMaHeight(int pHeight) {
        return "\u001Dh" + (char) pHeight;
    }

    //条码宽度 GS w n
    public String CMD_TiaoMaWidth(int pWidth) {
        return "\u001Dw" + (char) pWidth;
    }

    //条码文字位置 GS H n：0 不打印，1 上，2 下，3 上下
    public String CMD_TiaoMaWeiZi(int pLocate) {
        return "\u001DH" + (char) pLocate;
    }

    //打印 CODE128 条码 GS k 73 n {B data
    public String CMD_TiaoMaPrint(String pData) {
        return "\u001Dk\u0049" + (char) (pData.length() + 2) + "{B" + pData;
    }
}
