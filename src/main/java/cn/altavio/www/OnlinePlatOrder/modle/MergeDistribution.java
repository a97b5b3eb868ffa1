/*
 * Wraps a single merge string; a separate type from the nested
 * MergeDistributionBack.MergeDistribution.
 */
package cn.altavio.www.OnlinePlatOrder.modle;

public class MergeDistribution {

    public String merge;

}
