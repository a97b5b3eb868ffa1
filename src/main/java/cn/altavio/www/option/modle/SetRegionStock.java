/*
 * Holds a package-private boolean StockView that the constructor sets from its argument.
 */
package cn.altavio.www.option.modle;

public class SetRegionStock {
     boolean StockView;

    public SetRegionStock(boolean stockView) {
        StockView = stockView;
    }

}
