/*
 * Holds fully qualified class-name strings for the home and search fragments, built by prefixing a
 * package path; they are public vars, so any code can reassign them.
 */
package com.example.generalforeigners.base

object FragmentTag {
    private val MAINNAME = "com.example.generalforeigners.homeFragment."

    public var HOMEFRAGMENT: String = MAINNAME + "HomeFragment";
    public var DYNAMICRAGMENT: String = MAINNAME + "Dynamicragment";
    public var HOMEGIVEDIRECTIONSRAGMENT: String = MAINNAME + "GiveDirectionsragment";
    public var doctorFragment: String = MAINNAME + "DoctorFragment";
    public var HOMENEWSFRAGMENT: String = MAINNAME + "NewsFragment";
    public var HOMEMYFRAGMENT: String = MAINNAME + "MyFragment";






    /**
     * The two search entries use their own package prefix instead of MAINNAME.
     */
    public var RecommendedSearch:String= "com.example.generalforeigners.searah."+"RecommendedSearchFragment";




    public var SearchContent:String= "com.example.generalforeigners.searah."+"SearchContentFragment";
}
