package com.ralnerio.prakash.activity.presenter;

public interface SliderPresenter {

    /**
     * Slides are requested per city; cityId is a string.
     */
    void listofSlides(String cityId);

}
