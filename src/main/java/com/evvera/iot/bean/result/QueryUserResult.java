/*
 * Fixes the type parameter of BaseBeanResult to UserDetailBean and adds no members of its own.
 */
package com.evvera.iot.bean.result;

public class QueryUserResult extends BaseBeanResult<UserDetailBean> {
}
