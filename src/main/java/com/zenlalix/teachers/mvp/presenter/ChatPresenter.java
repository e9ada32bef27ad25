/*
 * Concrete presenter for ChatContract that adds no members of its own.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.zenlalix.teachers.mvp.contract.ChatContract;

public class ChatPresenter extends ChatContract.Presenter {
}
