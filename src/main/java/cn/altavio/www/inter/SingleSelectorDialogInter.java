/*
 * Callback reporting one chosen index as an int, together with its title string.
 */
package cn.altavio.www.inter;

public interface SingleSelectorDialogInter {
    public void singleSelectorDialogCallBack(int select, String title);
}
