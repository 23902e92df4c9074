// Stand-in for the Baidu trace SDK; see README.
package com.baidu.trace.model;

public enum CoordType { bd09ll }
