/*
 * Adds no fields, so it sends only what SignRequest holds.
 */
package cn.altavio.www.view.modle;

public class ThreeshoplistRequest extends SignRequest {
}
