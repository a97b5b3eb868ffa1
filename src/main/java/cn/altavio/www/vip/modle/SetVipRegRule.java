/*
 * Holds an SMS code string in two fields whose names differ only in the case of the first letter.
 */
package cn.altavio.www.vip.modle;

public class SetVipRegRule {

    public String regSmsCode;
    public String RegSmsCode;
}
