/*
 * The same four string fields as SetSpreadPoster, named in upper camel case.
 */
package cn.altavio.www.vip.modle;

public class SetSpreadPosterMod {

    public String LogoImage;
    public String PosterImage;
    public String SpreadDesc;
    public String PosterType;
}
