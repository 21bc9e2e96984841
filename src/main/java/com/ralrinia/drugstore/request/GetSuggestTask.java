/*
 * Fetches search suggestions and collects their word names as strings in suggestWords. onResult
 * sends the entity set through setSuggestEntity with the Account's session and appends each
 * non-null word name from the reply. It then shows any server error and returns isSuccessCode of
 * the reply code; a null reply returns false and shows nothing.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.GetSuggestResponse;
import drugstore.protocal.foreground.entity.GetSuggestEntity;

import entity.Word;

import java.util.ArrayList;

public class GetSuggestTask extends ServerErrorHandler {
	public GetSuggestEntity suggestEntity;
	public ArrayList suggestWords;

	public GetSuggestTask() {
		// Created once here and never cleared, so each onResult call on the same task appends to
		// the words already collected.
		suggestWords = new ArrayList();
		busy = false;
		enabled = false;
		showToast = true;
	}

	public void setSuggestEntity(GetSuggestEntity suggestEntity) {
		this.suggestEntity = suggestEntity;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		GetSuggestResponse getSuggestResponse = ForegroundApi.getSuggest(((Account)param).getSession(), suggestEntity);
		if (getSuggestResponse != null) {
			ArrayList tempSuggestWords = getSuggestResponse.words;
			if (tempSuggestWords != null) {
				for(int i = 0; i < tempSuggestWords.size(); i++) {
					// For example, a reply of three words where one has a null name adds two
					// strings.
					String wordName = ((Word)tempSuggestWords.get(i)).getWord_name();
					if (wordName != null) {
						suggestWords.add(wordName);
					}
				}
			}
		}
		if (getSuggestResponse == null) {
			return false;
		}
		showServerError(app,getSuggestResponse.code,getSuggestResponse.message);
		return isSuccessCode(getSuggestResponse.code);
	}
}
