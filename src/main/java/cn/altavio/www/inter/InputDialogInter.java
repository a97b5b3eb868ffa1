/*
 * Single callback that hands back the entered text as one String.
 */
package cn.altavio.www.inter;

public interface InputDialogInter {
    public void inputDialogCallBack(String content);
}
