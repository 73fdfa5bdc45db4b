package com.brivaza.downloader.exceptions;

/** The download task was removed while it ran. */
public class RemoveException extends Exception {
}
