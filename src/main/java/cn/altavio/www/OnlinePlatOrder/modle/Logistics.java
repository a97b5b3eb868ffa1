/*
 * One logistics trace entry: a date-time string and its description.
 */
package cn.altavio.www.OnlinePlatOrder.modle;

public class Logistics {

    public String dateTime;
    public String description;
}
