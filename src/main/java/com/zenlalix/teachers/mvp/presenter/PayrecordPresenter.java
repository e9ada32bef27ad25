/*
 * Declares no members; all behaviour comes from PayrecordContract.Presenter.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.zenlalix.teachers.mvp.contract.PayrecordContract;

public class PayrecordPresenter extends PayrecordContract.Presenter {
}
