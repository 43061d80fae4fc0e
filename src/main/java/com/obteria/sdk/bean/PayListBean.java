/*
 * Response whose data holds the pay_list array, with each element parsed into a PayItem carrying a
 * type, name, status and description from the JSON. PayItem adds an isSelect value that callers
 * can change through setIsSelect. Both PayListData and PayItem implement Serializable.
 */
package com.obteria.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PayListBean extends BaseBean {
    private PayListData data;

    public PayListData getData() {
        return data;
    }

    public class PayListData implements Serializable {
        /**
         * A fixed UID stops Java serialization from deriving one from the class shape, so the
         * serialized form keeps the same UID when the class changes.
         */
        private static final long serialVersionUID = -4341292063022545977L;
        @SerializedName("pay_list")
        private List<PayItem> payList;

        public List<PayItem> getPayList() {
            return payList;
        }

    }

    public class PayItem implements Serializable {
        private static final long serialVersionUID = 423314991869456023L;
        @SerializedName("pay_type")
        private String payType;
        @SerializedName("pay_name")
        private String payName;
        private int status;
        private String desc;
        /**
         * Selection marker that starts at 0 and is changed through setIsSelect; it is also read
         * from an isSelect key if the JSON has one.
         */
        private int isSelect = 0;

        public String getPayType() {
            return payType;
        }

        public String getPayName() {
            return payName;
        }

        public int getStatus() {
            return status;
        }

        public String getDesc() {
            return desc;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }

}
