/*
 * Holds one shared, app-wide mutable list of package DTOs.
 */
package com.bridetix.fragments;

import com.bridetix.dto.PackageDTO;

import java.util.ArrayList;

public class Global {

    public static ArrayList<PackageDTO> packageList = new ArrayList<>();
}
