/*
 * Request type that adds no fields of its own to SignRequest.
 */
package cn.altavio.www.view.modle;

public class LevelRequest extends SignRequest
{
}
