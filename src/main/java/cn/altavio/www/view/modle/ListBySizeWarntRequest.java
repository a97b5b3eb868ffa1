/*
 * Request that extends SignRequest and carries a list of Detail entries, each pairing a size id
 * with a quantity.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class ListBySizeWarntRequest extends SignRequest {
    public List<ListBySizeWarntRequest.Detail> details;

    public List<ListBySizeWarntRequest.Detail> getDetails() {
        return details;
    }

    public void setDetails(List<ListBySizeWarntRequest.Detail> details) {
        this.details = details;
    }

    /**
     * The constructor sets both fields. After that, only quantity can change through a setter,
     * since sizeId has just a getter.
     */
    public static class Detail implements Serializable {
        public int sizeId;
        public int quantity;

        public int getSizeId() {
            return sizeId;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public Detail(int sizeId, int quantity) {
            this.sizeId = sizeId;
            this.quantity = quantity;
        }
    }
}
