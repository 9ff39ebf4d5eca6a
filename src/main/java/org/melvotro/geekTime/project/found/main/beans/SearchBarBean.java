/*
 * Holds a search bar text value together with a list of word strings. The getter returns the
 * stored list itself, so changes through it reach this bean.
 */
package org.melvotro.geekTime.project.found.main.beans;

import java.util.ArrayList;

public class SearchBarBean {

	private String search_bar;
	private ArrayList<String> words;

	public String getSearch_bar() {
		return search_bar;
	}

	public ArrayList<String> getWords() {
		return words;
	}

	public void setSearch_bar(String search_bar) {
		this.search_bar = search_bar;
	}

	public void setWords(ArrayList<String> words) {
		this.words = words;
	}
}
