/*
 * Declares no members; all behaviour comes from NicknameContract.Presenter.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.zenlalix.teachers.mvp.contract.NicknameContract;

public class NicknamePresenter extends NicknameContract.Presenter {
}
