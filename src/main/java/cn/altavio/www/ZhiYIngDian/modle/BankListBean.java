/*
 * Holds a list of BanksBean entries. Each entry has bankName, openName, openAccount, bankCardId,
 * remark and a check flag, all as public fields. The outer list has a getter but no setter, so it
 * is set by assigning the public field.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import java.io.Serializable;

public class BankListBean implements Serializable {

    public static class BanksBean implements Serializable {
        public String bankName;
        public String openName;
        public String openAccount;
        public String bankCardId;
        public String remark;
        /**
         * No accessor reads or writes check here, so callers use the field directly; it starts
         * false.
         */
        public boolean check;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getOpenName() {
            return openName;
        }

        public void setOpenName(String openName) {
            this.openName = openName;
        }

        public String getOpenAccount() {
            return openAccount;
        }

        public void setOpenAccount(String openAccount) {
            this.openAccount = openAccount;
        }

        public String getBankCardId() {
            return bankCardId;
        }

        public void setBankCardId(String bankCardId) {
            this.bankCardId = bankCardId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Stays null until assigned; getBanks returns this same list, not a copy.
     */
    public java.util.List<BanksBean> banks;

    public java.util.List<BanksBean> getBanks() {
        return banks;
    }
}
