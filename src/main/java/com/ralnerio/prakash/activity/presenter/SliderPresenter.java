package com.ralnerio.prakash.activity.presenter;

public interface SliderPresenter {

    /**
     * Slides are requested per page; page is a string.
     */
    void listofSlides(String page);

}
