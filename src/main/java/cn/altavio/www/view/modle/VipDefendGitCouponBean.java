/*
 * Models a list of issues, each pairing a selection state, name, id and coupon code with a nested
 * issue that holds one coupon's terms. IssuesBean can travel by Java serialization or as an
 * Android Parcel. The parcel form writes its five fields in a fixed order and reads them back in
 * the same order. The nested issue and its coupon are carried inside the parcel as one serialized
 * value.
 */
package cn.altavio.www.view.modle;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

public class VipDefendGitCouponBean implements Serializable {
    /**
     * Null until assigned. getIssues returns this list itself, so callers that change it change
     * the bean.
     */
    public List<IssuesBean> issues;

    public List<IssuesBean> getIssues() {
        return issues;
    }


    public static class IssuesBean implements Serializable, Parcelable {
        /**
         * Defaults to false. It is the only field that travels as a single byte in the parcel.
         */
        public boolean checked;
        public String issueName;
        public VipDefendGitCouponBean.IssuesBean.IssueBean issue;
        public int issueId;
        public String couponCode;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getIssueName() {
            return issueName;
        }

        public void setIssueName(String issueName) {
            this.issueName = issueName;
        }

        public VipDefendGitCouponBean.IssuesBean.IssueBean getIssue() {
            return issue;
        }

        public void setIssue(VipDefendGitCouponBean.IssuesBean.IssueBean issue) {
            this.issue = issue;
        }

        public int getIssueId() {
            return issueId;
        }

        public void setIssueId(int issueId) {
            this.issueId = issueId;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public IssuesBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: byte, string,
         * serializable, int, string. Any reordered or added field must change both methods
         * together, or later values are read from the wrong bytes. A nonzero byte restores checked
         * as true.
         */
        protected IssuesBean(Parcel in) {
            checked = in.readByte() != 0;
            issueName = in.readString();
            // The cast is needed because readSerializable returns Serializable. It yields the
            // IssueBean that was written, or null if none was.
            issue = (IssueBean) in.readSerializable();
            issueId = in.readInt();
            couponCode = in.readString();
        }

        /**
         * Android looks up this static field by the exact name CREATOR to rebuild single instances
         * and arrays when unparcelling.
         */
        public static final Creator<IssuesBean> CREATOR = new Creator<IssuesBean>() {
            @Override
            public IssuesBean createFromParcel(Parcel in) {
                return new IssuesBean(in);
            }

            @Override
            public IssuesBean[] newArray(int size) {
                return new IssuesBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcel holds no special objects such as file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the boolean as one byte, 1 for true and 0 for false. This matches the != 0
            // test in the parcel constructor.
            dest.writeByte((byte) (checked ? 1 : 0));
            dest.writeString(issueName);
            // The nested issue and its coupon go through Java serialization inside the parcel, so
            // IssueBean, CouponBean and everything they reference must stay Serializable.
            dest.writeSerializable(issue);
            dest.writeInt(issueId);
            dest.writeString(couponCode);
        }

        public static class IssueBean implements Serializable {
            public VipDefendGitCouponBean.IssuesBean.IssueBean.CouponBean coupon;

            public VipDefendGitCouponBean.IssuesBean.IssueBean.CouponBean getCoupon() {
                return coupon;
            }

            public void setCoupon(VipDefendGitCouponBean.IssuesBean.IssueBean.CouponBean coupon) {
                this.coupon = coupon;
            }

            public static class CouponBean implements Serializable {
                /**
                 * fullAmount is a double, while value is a String. couponId has a getter but no
                 * setter, so it can only be changed through the field.
                 */
                public double fullAmount;
                public String validityBegin;
                public String validityEnd;
                public String value;
                public String couponType;
                public int couponId;
                public String couponName;

                public double getFullAmount() {
                    return fullAmount;
                }

                public void setFullAmount(double fullAmount) {
                    this.fullAmount = fullAmount;
                }

                public String getValidityBegin() {
                    return validityBegin;
                }

                public void setValidityBegin(String validityBegin) {
                    this.validityBegin = validityBegin;
                }

                public String getValidityEnd() {
                    return validityEnd;
                }

                public void setValidityEnd(String validityEnd) {
                    this.validityEnd = validityEnd;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getCouponType() {
                    return couponType;
                }

                public void setCouponType(String couponType) {
                    this.couponType = couponType;
                }

                public int getCouponId() {
                    return couponId;
                }

                public String getCouponName() {
                    return couponName;
                }
            }
        }
    }
}
