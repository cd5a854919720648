package com;

/**
 * A text category of the shayari API.
 */
public class Category {
    public String id;
    public String name;
}
