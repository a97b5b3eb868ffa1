/*
 * A SignRequest that carries barcode-building rules and brand, year and season id filters. Each
 * setter stores the caller's list as given, so later changes to that list show in the request.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class BarcodeMakeRequest extends SignRequest {
    /**
     * Only a setter exists for rules, so callers build the Rule list themselves before setting it.
     */
    public ArrayList<BarcodeMakeRequest.Rule> rules;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> years;
    public ArrayList<Integer> seasons;

    public void setRules(ArrayList<BarcodeMakeRequest.Rule> rules) {
        this.rules = rules;
    }

    public ArrayList<Integer> getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(ArrayList<Integer> brandIds) {
        this.brandIds = brandIds;
    }

    public ArrayList<Integer> getYears() {
        return years;
    }

    public void setYears(ArrayList<Integer> years) {
        this.years = years;
    }

    public ArrayList<Integer> getSeasons() {
        return seasons;
    }

    public void setSeasons(ArrayList<Integer> seasons) {
        this.seasons = seasons;
    }

    /**
     * A rule's value, sort and length are set together in the constructor; the fields stay public
     * and can be changed afterwards.
     */
    public static class Rule implements Serializable {
        public int value;
        public int sort;
        public int length;

        public Rule(int value, int sort, int length) {
            this.value = value;
            this.sort = sort;
            this.length = length;
        }
    }
}
