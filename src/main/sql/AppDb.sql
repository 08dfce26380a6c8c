-- The app's database (assets/databases/AppDb, built from this file by the build; SQLiteAssetHelper copies it).
-- Tables and columns as utilities/DBHelper.kt and utilities/DataBaseHelper.java read and write them.
CREATE TABLE appDetail (id INTEGER PRIMARY KEY, app_name TEXT, app_url TEXT, app_img TEXT, isfav INTEGER DEFAULT 0, pkg_name TEXT, app_order INTEGER);
CREATE TABLE Website_detail (id INTEGER PRIMARY KEY, name TEXT, image TEXT, url TEXT, app_order INTEGER);
CREATE TABLE update_notification (id INTEGER PRIMARY KEY, img_url TEXT);
CREATE TABLE socialmedia (_id INTEGER PRIMARY KEY, title TEXT, social_media_type TEXT, thumbnail TEXT, url TEXT, lang TEXT, show_order INTEGER, is_enable INTEGER, created_date TEXT);
CREATE TABLE country_list (id INTEGER PRIMARY KEY, country_name TEXT, country_code TEXT);
CREATE TABLE state_list (id INTEGER PRIMARY KEY, state_name TEXT, state_code TEXT, country_id INTEGER, is_enable INTEGER DEFAULT 1);
CREATE TABLE city_list (id INTEGER PRIMARY KEY, title TEXT, code TEXT, state_id INTEGER, is_enable INTEGER DEFAULT 1);
CREATE TABLE area_list (id INTEGER PRIMARY KEY, title TEXT, city_id INTEGER, is_enable INTEGER DEFAULT 1);
CREATE TABLE qualification_list (id INTEGER PRIMARY KEY, degree TEXT, is_enable INTEGER DEFAULT 1);
CREATE TABLE islamic_qualification_list (id INTEGER PRIMARY KEY, title TEXT, is_enable INTEGER DEFAULT 1);

INSERT INTO country_list VALUES (1, 'Pakistan', 'PK'), (2, 'India', 'IN'), (3, 'Bangladesh', 'BD'), (4, 'United Kingdom', 'GB');
INSERT INTO state_list VALUES (1, 'Sindh', 'SD', 1, 1), (2, 'Punjab', 'PB', 1, 1), (3, 'Maharashtra', 'MH', 2, 1), (4, 'Dhaka Division', 'DH', 3, 1), (5, 'England', 'ENG', 4, 1);
INSERT INTO city_list VALUES (1, 'Karachi', 'KHI', 1, 1), (2, 'Hyderabad', 'HYD', 1, 1), (3, 'Lahore', 'LHE', 2, 1), (4, 'Mumbai', 'BOM', 3, 1), (5, 'Dhaka', 'DAC', 4, 1), (6, 'London', 'LON', 5, 1);
INSERT INTO area_list VALUES (1, 'Saddar', 1, 1), (2, 'Gulshan-e-Iqbal', 1, 1), (3, 'Latifabad', 2, 1), (4, 'Model Town', 3, 1), (5, 'Andheri', 4, 1), (6, 'Mirpur', 5, 1), (7, 'Whitechapel', 6, 1);
INSERT INTO qualification_list VALUES (1, 'Matric', 1), (2, 'Intermediate', 1), (3, 'Bachelor', 1), (4, 'Master', 1);
INSERT INTO islamic_qualification_list VALUES (1, 'Hafiz-e-Quran', 1), (2, 'Qari', 1), (3, 'Alim', 1);
