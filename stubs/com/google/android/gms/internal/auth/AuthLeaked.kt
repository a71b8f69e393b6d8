// Stands in for two unidentified Play services auth classes (minified names d3_2, e3_2) that the app only instantiates.
package com.google.android.gms.internal.auth

class d3_2

class e3_2
