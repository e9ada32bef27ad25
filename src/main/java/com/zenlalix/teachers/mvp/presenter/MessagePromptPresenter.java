/*
 * Declares no members; all behaviour comes from MessagePromptContract.Presenter.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.zenlalix.teachers.mvp.contract.MessagePromptContract;

public class MessagePromptPresenter extends MessagePromptContract.Presenter {
}
