/*
 * Wraps a brand list given to the constructor, together with an int flag that starts at 0.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class AllBrand {

    private int flag;
    /**
     * Package-private, so code in the same package can read it without the getter.
     */
    ArrayList<BrandResponse> brandResponses;

    public int  getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public  AllBrand(ArrayList<BrandResponse> brandResponses){
        this.brandResponses = brandResponses;
    }

    public ArrayList<BrandResponse> getBrandResponses() {
        return brandResponses;

    }

    public void setBrandResponses(ArrayList<BrandResponse> brandResponses) {
        this.brandResponses = brandResponses;
    }
}
