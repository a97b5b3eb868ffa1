/*
 * Plain holder for one bank card id string, read and set through its public field.
 */
package cn.altavio.www.bankList.modle;

public class DetailRequest {

    public String bankCardId;

}
