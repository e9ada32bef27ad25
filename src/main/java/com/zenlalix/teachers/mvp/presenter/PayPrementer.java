/*
 * Declares no members; all behaviour comes from PayContract.Presenter.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.zenlalix.teachers.mvp.contract.PayContract;

public class PayPrementer extends PayContract.Presenter {
}
