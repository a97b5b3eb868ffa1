/*
 * Four string fields for a poster: logo image, poster image, description and type.
 */
package cn.altavio.www.vip.modle;

public class SetSpreadPoster {

    public String logoImage;
    public String posterImage;
    public String spreadDesc;
    public String posterType;
}
