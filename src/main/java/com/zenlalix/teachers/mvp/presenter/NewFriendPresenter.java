/*
 * Declares no members; all behaviour comes from NewFriendContract.Presenter.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.zenlalix.teachers.mvp.contract.NewFriendContract;

public class NewFriendPresenter extends NewFriendContract.Presenter {
}
